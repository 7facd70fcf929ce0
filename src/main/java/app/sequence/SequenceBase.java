/*
 * Empty abstract base that only adds AppContextHolder as a supertype.
 */
package app.sequence;

import core.AppContextHolder;

public abstract class SequenceBase extends AppContextHolder {
}
