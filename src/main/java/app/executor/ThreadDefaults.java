/*
 * Holds one shared ExecutorConfig built from 10, used as a default field value.
 */
package app.executor;

import config.ExecutorConfig;

public interface ThreadDefaults {
    public static final ExecutorConfig DEFAULT_PRIORITY = new ExecutorConfig(10);
}
