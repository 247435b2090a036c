/*
 * Home-screen widget provider that draws one image button on each widget instance. onUpdate runs
 * updateAppWidget once for every id it gets. Each instance gets the same RemoteViews layout with
 * an icon and a PendingIntent that opens MainActivity with a widget marker. onEnabled and
 * onDisabled are left empty.
 */
package uz.ziraat.mobile.base.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import logging.LogRouter;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.base.MainActivity;

/**
 * Implementation of App Widget functionality.
 */
public final class TorviNoWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            // Every instance is redrawn with the same views, because nothing in them depends on
            // the id.
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Nothing to set up when the first instance is placed.
     */
    @Override
    public void onEnabled(final Context context) {
    }

    /**
     * Nothing to release when the last instance is removed.
     */
    @Override
    public void onDisabled(final Context context) {
    }

    private final void updateAppWidget(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId) {
        LogRouter.forwarder.debug("updateAppWidget:");
        //construct the RemoteViews object
        final Intent intent = new Intent("android.intent.action.MAIN");
        // The intent carries the same string as a category and as an extra key, so the activity
        // can read either one.
        intent.addCategory("HUMO_PAY_WIDGET_KEY");
        intent.putExtra("HUMO_PAY_WIDGET_KEY", "HUMO_PAY_WIDGET_VALUE");
        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION.
        intent.addFlags(65536);
        intent.setComponent(new ComponentName(context, MainActivity.class.getName()));
        // Request code 0 and an equal intent give all instances one shared PendingIntent.
        // FLAG_IMMUTABLE stops the launcher from changing it.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.humo_pay_widget);

        // The icon and the click target use the same view id, so tapping the image opens the
        // activity.
        views.setImageViewResource(R.id.appwidget_text, R.drawable.icon_widget_humo_pay);
        views.setOnClickPendingIntent(R.id.appwidget_text, pendingIntent);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
