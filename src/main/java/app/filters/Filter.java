/*
 * A bitmap effect: apply returns the processed image, and getTag is what FilterChain.removeByTag
 * matches against.
 */
package app.filters;

import android.graphics.Bitmap;

 public interface Filter {

     Bitmap apply(Bitmap Image);

     Object getTag();
 }
