/*
 * Keeps an ordered list of filters and runs them over one bitmap, each filter fed the previous
 * one's output; filters can be dropped by tag.
 */
package app.filters;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FilterChain {
    public List<Filter> filters;

    public FilterChain() {
        this.filters = new ArrayList<>();
    }

    public void removeByTag (String tag){
        // Removing through the iterator lets matches be deleted mid-loop without a
        // ConcurrentModificationException. Every match is removed, and getTag must not return
        // null.
        Iterator iterator = this.filters.iterator();
        while (iterator.hasNext()) {
            Filter value = (Filter) iterator.next();
            if (value.getTag().equals(tag)) {
                iterator.remove();
            }
        }
    }

    public Bitmap applyAll(Bitmap bitmap) {
        // A null bitmap skips every filter and comes back as null.
        if (bitmap != null) {
            for (Filter filter : this.filters) {
            Bitmap temp;
                try {
                    temp = filter.apply(bitmap);
                    bitmap = temp;
                } catch (OutOfMemoryError e) {
                    // free memory once and retry the same filter
                    System.gc();
                    // This is the second attempt after System.gc. If it also runs out of memory,
                    // that filter is skipped and the chain goes on with the last good bitmap.
                    try {
                        temp = filter.apply(bitmap);
                        bitmap = temp;
                    } catch (OutOfMemoryError x) {
                    }
                }
            }
        }
        return bitmap;
    }
}
