/*
 * Supplies the rows of an app widget list, one per Environment constant in declaration order. Each
 * row shows the constant's name and is colored by whether it matches the environment stored in
 * EnvironmentStore. Each row carries a fill-in intent with that name under ENV, which the host
 * merges into the list's click template. The stored environment is read again in each getViewAt,
 * so refreshing the list picks up a change.
 */
package app.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.sydarix.qub.common.configuration.Environment;

import app.config.dto.EnvironmentStore;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class WidgetViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public final EnvironmentStore environmentResolver;

    @Override
    public void onCreate() {}

    @Override
    public int getCount() {
        // The count follows the enum, so adding a constant adds a row.
        return Environment.values().length;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        Environment storedEnv = this.environmentResolver.getEnvironment();
        RemoteViews views = new RemoteViews(this.context.getPackageName(), R.layout.app_widget_item);
        // white for the stored environment, black for the others
        int textColor = storedEnv == Environment.values()[position] ? -1 : -16777216;

        views.setTextViewText(R.id.app_widget_button, Environment.values()[position].name());
        views.setTextColor(R.id.app_widget_button, textColor);
        // The selection indicator gets the same color as the text, so it stands out only on the
        // stored environment's row.
        views.setInt(R.id.app_widget_selected, "setBackgroundColor", textColor);

        Intent intent = new Intent();
        Bundle extras = new Bundle();

        // The name, not the position, is sent under ENV, matching the text shown on the button.
        extras.putString("ENV", Environment.values()[position].name());
        intent.putExtras(extras);

        views.setOnClickFillInIntent(R.id.app_widget_button, intent);
        return views;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the widget host use its default loading view.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, which with hasStableIds true holds only while the enum order
        // stays fixed.
        return (long) position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getViewTypeCount() {
        // Every row uses the one app_widget_item layout.
        return 1;
    }

    @Override
    public void onDataSetChanged() {}

    @Override
    public void onDestroy() {}

    public WidgetViewsFactory(Context context, EnvironmentStore environmentResolver) {
        this.context = context;
        this.environmentResolver = environmentResolver;
    }
}
