// Stand-in for the PDF viewer (com.github.barteksc:android-pdf-viewer, not served by any registry here): a plain
// view holding the place of the PDF renderer; it renders nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PDFView extends FrameLayout {
    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
