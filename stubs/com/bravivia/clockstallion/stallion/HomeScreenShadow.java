// Stand-in for the home screen, the host of the widget: Robolectric's AppWidgetManager drops
// updateAppWidget(ComponentName, RemoteViews), so this shadow hands those views to every widget of
// that provider, as a home screen does. Register it with @Config(shadows = HomeScreenShadow.class).
package com.bravivia.clockstallion.stallion;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

@Implements(AppWidgetManager.class)
public class HomeScreenShadow extends ShadowAppWidgetManager {

	@Implementation
	protected void updateAppWidget(ComponentName provider, RemoteViews views) {
		updateAppWidget(getAppWidgetIds(provider), views);
	}
}
