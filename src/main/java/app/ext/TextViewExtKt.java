package app.ext;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import u0.l_2;

/**
 * Asynchronously set text to {@link AppCompatTextView} using an {@link Executor}.
 */
public final class TextViewExtKt
{
  public static final void setTextAsync(AppCompatTextView appCompatTextView, String str)
  {
    o0.c_2.a_2 params = l_2.a(appCompatTextView);
    o0.c_2.b_2 cachedText = new o0.c_2.b_2(params, str);
    Executor executor;
    // The executor is created at most once, under the lock, and then reused. Its single thread
    // computes queued texts one at a time.
    synchronized (o0.c_2.d) {
      if (o0.c_2.e == null) {
        o0.c_2.e = Executors.newFixedThreadPool(1);
      }
      executor = o0.c_2.e;
    }
    executor.execute(cachedText);
    appCompatTextView.setTextFuture(cachedText);
  }
}
