/*
 * Shows a non-cancellable dialog that plays a Lottie animation chosen by Type, with an optional
 * message under it. The constructor inflates the layout and passes its arguments to update, which
 * can also be called later to swap the animation, message and dismiss callback on the same dialog.
 * The dialog listens to animation frames and closes itself near the end of SUCCESS and ERROR runs.
 */
package uz.ziraat.mobile.ui.dialogs.success

import android.animation.ValueAnimator
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import java.lang.ref.WeakReference
import uz.ziraat.mobile.R

class AnimationDialog(
    context: Context,
    type: Type,
    message: String?,
    onDismiss: (() -> Unit)?
) : AlertDialog(context, R.style.TransparentBottomSheetDialogTheme),
    ValueAnimator.AnimatorUpdateListener {

    /**
     * Overwritten by each update call; onAnimationUpdate reads it to decide whether frames may
     * close the dialog.
     */
    private var type: Type = Type.LOADING
    private var onDismiss: (() -> Unit)? = null
    /**
     * dismiss clears these references, so an update after dismissal finds no views and changes
     * nothing.
     */
    private val animationViewRef: WeakReference<LottieAnimationView>
    private val messageViewRef: WeakReference<AppCompatTextView>

    init {
        val view =
            layoutInflater.inflate(R.layout.dialog_animation, null, false)
        setView(view)
        setCancelable(false)

        animationViewRef = WeakReference(view.findViewById(R.id.lottieView))
        messageViewRef = WeakReference(view.findViewById(R.id.messageTextView))

        update(type, message, onDismiss)
    }

    fun update(
        type: Type,
        message: String?,
        onDismiss: (() -> Unit)?
    ) {
        this.type = type
        this.onDismiss = onDismiss
        animationViewRef.get()?.apply {
            addAnimatorUpdateListener(this@AnimationDialog)
            setAnimation(type.animRes)
            repeatCount = type.repeatCount
            playAnimation()
        }
        messageViewRef.get()?.apply {
            // A null message hides the text view instead of leaving an empty line.
            isVisible = message != null
            text = message
        }
    }

    override fun dismiss() {
        messageViewRef.clear()
        animationViewRef.clear()
        // The callback runs while the dialog is still showing, before the base dismiss.
        onDismiss?.invoke()
        super.dismiss()
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The value is read as a fraction and scaled to a percentage, so 0.985 becomes 98 and
        // closes the dialog; isShowing stops later frames from dismissing again.
        val i = ((animation.animatedValue as Float) * 100).toInt()
        // Non-looping animations close the dialog just before they finish
        if (type != Type.LOADING && i >= 98 && isShowing) dismiss()
    }

    enum class Type(val animRes: Int, val repeatCount: Int) {
        /**
         * With an infinite repeat, LOADING never reaches its end and stays open until dismiss is
         * called.
         */
        LOADING(R.raw.loading, LottieDrawable.INFINITE),
        SUCCESS(R.raw.success, 0),
        ERROR(R.raw.error, 0),
    }
}
