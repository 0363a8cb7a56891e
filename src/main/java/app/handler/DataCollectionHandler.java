package app.handler;

/**
 * Handed to DataCollectionSettings, which keeps it beside the setting.
 */
public interface DataCollectionHandler {}
