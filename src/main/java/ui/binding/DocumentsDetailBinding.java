/*
 * Binds a details screen by finding each required child of a given root view. It fails with the
 * name of the first absent id, otherwise it keeps five of the children plus the root. Lookup order
 * decides which id is named when several are absent. bind is the only path that sets the root, so
 * getRoot on an instance made directly with the constructor returns null.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.ziraat.core.view.toolbar.SampleToolbar;
import uz.ziraat.mobile.R;

public final class DocumentsDetailBinding implements ViewBinding {
  public final AppCompatTextView additionalInfo;

  public final AppCompatTextView documents;

  public final AppCompatImageView imageCard;

  public final AppCompatTextView requirements;

  public final SampleToolbar toolbar;

  /**
   * Not final, and written only by bind after the constructor has run.
   */
  private LinearLayoutCompat rootView;

  public DocumentsDetailBinding(final AppCompatTextView additionalInfo,
      final AppCompatTextView documents, final AppCompatImageView imageCard,
      final AppCompatTextView requirements, final SampleToolbar toolbar) {
    this.additionalInfo = additionalInfo;
    this.documents = documents;
    this.imageCard = imageCard;
    this.requirements = requirements;
    this.toolbar = toolbar;
  }

  public static DocumentsDetailBinding bind(final View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A break from any check jumps past the return to the error lines, with id still holding the
    // id that was just tried.
    missingId: {
      id = R.id.additional_info;
      AppCompatTextView additionalInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.documents;
      AppCompatTextView documents = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (documents == null) {
        break missingId;
      }

      // documents_text, extra_info and goal must be present for bind to succeed, but they are not
      // passed to the binding.
      id = R.id.documents_text;
      AppCompatTextView documentsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (documentsText == null) {
        break missingId;
      }

      id = R.id.extra_info;
      AppCompatTextView extraInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.goal;
      AppCompatTextView goal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (goal == null) {
        break missingId;
      }

      id = R.id.imageCard;
      AppCompatImageView imageCard = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.requirements;
      AppCompatTextView requirements = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (requirements == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SampleToolbar toolbar = (SampleToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;
      // The cast above runs only after every lookup succeeds, so a missing child is reported
      // before a root of the wrong type causes ClassCastException.
      DocumentsDetailBinding binding = new DocumentsDetailBinding(additionalInfo, documents,
          imageCard, requirements, toolbar);
      binding.rootView = root;
      return binding;
    }
    // getResourceName gives the full package:type/entry name. For example, if documents is absent
    // the message ends in id/documents.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
