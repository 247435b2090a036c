package app.ext;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.PrecomputedTextCompat;
import androidx.core.widget.TextViewCompat;

import java.util.concurrent.Executor;

/**
 * Asynchronously set text to {@link AppCompatTextView} using an {@link Executor}.
 */
public final class TextViewExtKt
{
  public static final void setTextAsync(AppCompatTextView appCompatTextView, String str)
  {
    // With no executor given, the text is computed on PrecomputedTextCompat's single background
    // thread, which it creates once and reuses, one queued text at a time.
    appCompatTextView.setTextFuture(PrecomputedTextCompat.getTextFuture(str,
        TextViewCompat.getTextMetricsParams(appCompatTextView), null));
  }
}
