/*
 * Models the navigation commands a screen can emit: closing, going back one step, going back to a
 * fixed destination, or following a NavDirections. Close and Back carry no data and are used
 * through their single INSTANCE. They don't override equals, so they compare by identity. BackTo
 * and ToDirections are value classes whose equality and hash come from their one field.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import app.ui.dialog.UiHelper;

import kotlin.jvm.internal.Intrinsics;

import util.LogBuilder;

import uz.ziraat.mobile.R;

public abstract class NavigationAction {

    public static final class Close extends NavigationAction {

        public static final Close INSTANCE = new Close();
    }

    public static final class BackTo extends NavigationAction {

        public final int destinationId;

        public BackTo() {
            // The no-argument constructor always targets the paymentServiceScreen id, so every
            // BackTo compares equal and shares one hash code.
            destinationId = R.id.paymentServiceScreen;
        }

        @Override
        public final String toString() {
            return UiHelper.appendIndexedChar(LogBuilder.create("BackTo(destinationId="), destinationId, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BackTo)) {
                return false;
            }
            return destinationId == ((BackTo) other).destinationId;
        }

        @Override
        public final int hashCode() {
            return destinationId;
        }
    }

    public static final class ToDirections extends NavigationAction {

        public final NavDirections directions;

        public ToDirections(NavDirections navDirections) {
            this.directions = navDirections;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("TO(directions=");
            sb.append(this.directions);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToDirections)) {
                return false;
            }
            // Intrinsics.areEqual is a null-tolerant equals, so two actions whose directions are
            // both null still compare equal.
            if (!Intrinsics.areEqual(this.directions, ((ToDirections) obj).directions)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.directions.hashCode();
        }
    }

    public static final class Back extends NavigationAction {

        public static final Back INSTANCE = new Back();
    }
}
