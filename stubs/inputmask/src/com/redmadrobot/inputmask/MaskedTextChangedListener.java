// Stand-in for input-mask-android's MaskedTextChangedListener (com.redmadrobot:input-mask-android, not
// served by any registry here): formats an EditText's text by a mask and reports the value to a listener.
// Mask: "[...]" holds input slots (0 = digit, 9 = optional digit, A/a = letter, _/- = letter or digit),
// "{...}" holds fixed characters that are part of the value, anything else is a fixed character shown only.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaskedTextChangedListener implements TextWatcher {

    public interface ValueListener {
        void onTextChanged(String extractedValue, String formattedValue, boolean maskFilled);
    }

    private final String format;
    private final EditText field;
    private final ValueListener valueListener;
    private boolean formatting;

    public MaskedTextChangedListener(String format, EditText field, ValueListener valueListener) {
        this.format = format;
        this.field = field;
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Empty in this stub, so removing characters is formatted just like typing. The
     * input-mask-android listener uses this callback to notice a deletion (characters removed,
     * none added) and formats with that in mind.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        String input = editable.toString();
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int pos = 0;
        boolean filled = true;
        char mode = ' ';
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '[' || c == '{') {
                mode = c;
                continue;
            }
            if (c == ']' || c == '}') {
                mode = ' ';
                continue;
            }
            if (mode == '[') {
                // the next input character that fits this slot
                while (pos < input.length() && !fits(c, input.charAt(pos))) {
                    pos++;
                }
                if (pos < input.length()) {
                    formatted.append(input.charAt(pos));
                    extracted.append(input.charAt(pos));
                    pos++;
                } else {
                    if (c != '9' && c != 'a' && c != '-') {
                        filled = false;
                    }
                    break;
                }
            } else if (pos < input.length()) {
                formatted.append(c);
                if (mode == '{') {
                    extracted.append(c);
                }
                if (input.charAt(pos) == c) {
                    pos++;
                }
            }
        }
        String result = formatted.toString();
        if (!result.equals(input)) {
            formatting = true;
            // Only the text is replaced here, and the caret stays wherever Android leaves it. The
            // input-mask-android listener also moves the selection through the field after its own
            // replace.
            editable.replace(0, editable.length(), result);
            formatting = false;
        }
        if (valueListener != null) {
            valueListener.onTextChanged(extracted.toString(), result, filled);
        }
    }

    private static boolean fits(char slot, char ch) {
        switch (slot) {
            case '0':
            case '9':
                return Character.isDigit(ch);
            case 'A':
            case 'a':
                return Character.isLetter(ch);
            default:
                return Character.isLetterOrDigit(ch);
        }
    }
}
