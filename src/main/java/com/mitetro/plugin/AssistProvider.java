/*
 * Overrides the base provider hook to return a fixed assist code.
 */
package com.mitetro.plugin;

import core.BaseProvider;

public class AssistProvider extends BaseProvider {
    /**
     * Final, so subclasses cannot change the returned value.
     */
    @Override
    public final int getAssistCode() {
        return 213;
    }
}
