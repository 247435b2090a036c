/*
 * Keeps an EditText holding an amount with up to two decimals. The constructor sets a numeric
 * decimal input type and attaches the watcher. After each edit, afterTextChanged detaches the
 * watcher, normalizes leading zeros and points, and trims extra decimals. It then regroups the
 * integer part with spaces through AmountFormatter, puts the cursor at the end and reattaches the
 * watcher.
 */
package ui.text;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.StringTokenizer;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;


public final class DecimalInputWatcher implements TextWatcher {

	@Override
	public void afterTextChanged(Editable s) {
		Intrinsics.checkNotNullParameter(s, "s");
		try {
			// Detached so the setText calls below do not re-enter this method; finally reattaches
			// it, also after a caught exception.
			editText.removeTextChangedListener(this);
			Editable nTxt = editText.getText();
			// Empty text is left untouched.
			if (nTxt != null && nTxt.toString().length() != 0) {
				String value = nTxt.toString();
				// These checks test value, which only the first one changes (a leading point gets
				// its zero), so when several match, the last setText wins.
				if (StringsKt.startsWith(value, ".", false)) {
					value = "0" + value;
					editText.setText(value);
				}
				// Each of these replaces the whole text, so 012 becomes 0.1 and the third digit is
				// dropped.
				if (StringsKt.startsWith(value, "00", false)) {
					editText.setText("0.0");
				}
				if (StringsKt.startsWith(value, "01", false)) {
					editText.setText("0.1");
				}
				if (StringsKt.startsWith(value, "02", false)) {
					editText.setText("0.2");
				}
				if (StringsKt.startsWith(value, "03", false)) {
					editText.setText("0.3");
				}
				if (StringsKt.startsWith(value, "04", false)) {
					editText.setText("0.4");
				}
				if (StringsKt.startsWith(value, "05", false)) {
					editText.setText("0.5");
				}
				if (StringsKt.startsWith(value, "06", false)) {
					editText.setText("0.6");
				}
				if (StringsKt.startsWith(value, "07", false)) {
					editText.setText("0.7");
				}
				if (StringsKt.startsWith(value, "08", false)) {
					editText.setText("0.8");
				}
				if (StringsKt.startsWith(value, "09", false)) {
					editText.setText("0.9");
				}
				// at most two digits after the decimal point
				if (StringsKt.contains(value, ".", false) && value.length() > StringsKt.indexOf(value, ".", 0, false) + 3) {
					EditText input = editText;
					// For 12.345 the point is at index 2, so the first five characters, 12.34, are
					// kept.
					value = value.substring(0, StringsKt.indexOf(value, ".", 0, false) + 3);
					Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String…ing(startIndex, endIndex)");
					input.setText(value);
				}
				// Reads the field back, so every earlier setText feeds in, and drops the spaces a
				// previous format inserted before regrouping.
				String str = editText.getText().toString();
				String digits = new Regex(" ").replace(str, "");
				if (value.length() > 0 ? true : false) {
					editText.setText(AmountFormatter.format(digits));
				}
				editText.setSelection(editText.getText().toString().length());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			editText.addTextChangedListener(this);
		}
	}

	public EditText editText;

	public DecimalInputWatcher(EditText editText) {
		Intrinsics.checkNotNullParameter(editText, "editText");
		this.editText = editText;

		this.editText.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		this.editText.addTextChangedListener(this);
		editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		Intrinsics.checkNotNullParameter(s, "s");

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		Intrinsics.checkNotNullParameter(s, "s");

	}

	public static final class AmountFormatter {

		/**
		 * Groups the integer part in threes separated by spaces and keeps the part after the first
		 * decimal point.
		 */
		public static String format(String inputNumber) {

			String out = ".";
			String out1 = inputNumber;
			String out2;

			// Empty tokens are skipped, so 123. gives a single token and its trailing point is
			// kept below; with several points only the first two parts are used.
			StringTokenizer lst = new StringTokenizer(inputNumber, ".");
			if (lst.countTokens() > 1) {
				out1 = lst.nextToken();
				out2 = lst.nextToken();
			} else {
				out2 = "";
			}

			int i = out1.length() - 1;
			if (out1.charAt(out1.length() - 1) == '.') {
				// a trailing decimal point is kept
				i--;
			} else {
				out = "";
			}

			int j = 0;
			for (; i >= 0; i--) {
				char ii = out1.charAt(i);
				// j counts digits since the last space, so 1234567.89 becomes 1 234 567.89.
				if (j == 3) {
					out = " " + out;
					j = 0;
				}
				out = ii + out;
				j++;
			}

			if (out2.length() > 0) {
				out = out + "." + out2;
			}

			return out;
		}
	}
}
