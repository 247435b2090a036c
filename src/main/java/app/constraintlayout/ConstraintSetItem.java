/*
 * Abstract base for one entry of a constraint set, holding the target view id, a constraint id, a
 * tag and a name-keyed map of custom attributes. Subclasses load themselves from XML attributes,
 * report their attribute names, apply themselves to a name-keyed map and clone themselves.
 * copyFrom lets a clone take over the shared fields.
 */
package app.constraintlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ConstraintSetItem {
    public HashMap<String, ConstraintAttribute> constraintAttributes;
    /**
     * Defaults to -1, as does viewId.
     */
    public int constraintId = -1;
    public String tag = null;
    public int viewId = -1;

    public abstract void addAttributeNames(HashSet<String> hashSet);

    public abstract void applyTo(HashMap<String, x.d_2> hashMap);

    @Override
    public abstract ConstraintSetItem clone();

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void addIntegerValues(HashMap<String, Integer> values) {}

    public abstract void loadFromAttributes(Context context, AttributeSet attributeSet);

    /**
     * Copies the three scalar fields but assigns the same constraintAttributes map reference, so
     * both items share one map afterwards. Returns this so it can be chained after clone().
     */
    public ConstraintSetItem copyFrom(ConstraintSetItem from) {
        this.viewId = from.viewId;
        this.constraintId = from.constraintId;
        this.tag = from.tag;
        this.constraintAttributes = from.constraintAttributes;
        return this;
    }
}
