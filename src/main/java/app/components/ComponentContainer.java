package app.components;

/**
 * What a ComponentFactory is handed to create its component from.
 */
public interface ComponentContainer {}
