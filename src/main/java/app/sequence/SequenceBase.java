package app.sequence;

import app.core.AppContextHolder;

/**
 * Adds no members; subclasses only inherit what AppContextHolder provides.
 */
public abstract class SequenceBase extends AppContextHolder {
}
