package c.b.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/** Machine-made name of Glide: with(...) gives this, a(model) is load, a(Drawable) placeholder, a(ImageView) into. */
public class c_2 {
    public final RequestManager manager;
    public RequestBuilder<Drawable> request;

    public c_2(RequestManager manager) {
        this.manager = manager;
    }

    public static c_2 c(Context context) {
        return new c_2(Glide.with(context));
    }

    public static c_2 a(Activity activity) {
        return new c_2(Glide.with(activity));
    }

    public c_2 a(Integer resourceId) {
        request = manager.load(resourceId);
        return this;
    }

    public c_2 a(Bitmap bitmap) {
        request = manager.load(bitmap);
        return this;
    }

    public c_2 a(String url) {
        request = manager.load(url);
        return this;
    }

    public c_2 a(Drawable placeholder) {
        request = request.placeholder(placeholder);
        return this;
    }

    public void a(ImageView view) {
        request.into(view);
    }
}
