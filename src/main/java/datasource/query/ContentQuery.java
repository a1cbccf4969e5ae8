/*
 * Holder whose four final fields bundle an item list, a query source, a buffer cache and a content
 * resolver. Loading the class builds an ExecutorConfig with argument 3 and keeps no reference to
 * it.
 */
package datasource.query;

import android.content.ContentResolver;

import cache.BufferCache;

import java.util.List;

import config.ExecutorConfig;

public final class ContentQuery {

    public final List items;

    public final QuerySource source;

    public final BufferCache cache;

    public final ContentResolver resolver;

    static {
        new ExecutorConfig(3);
    }

    public ContentQuery(final List items, final QuerySource source, final BufferCache cache, final ContentResolver resolver) {
        this.source = source;
        this.cache = cache;
        this.resolver = resolver;
        this.items = items;
    }
}
