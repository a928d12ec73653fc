/*
 * Checks the home-screen widget in Robolectric: that the manifest registers Providerw for
 * APPWIDGET_UPDATE with its provider XML, that creating a widget pushes the providerek layout, and
 * that tapping its root layout starts MainActivity. The manager's service is replaced with a proxy
 * that records updateAppWidgetProvider arguments and returns null for every call.
 */
package com.valmerex.ghostradarjoke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.RemoteViews;

import com.android.internal.appwidget.IAppWidgetService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ProviderwTest {

	@Test
	public void widgetTapOpensTheRadarScreen() {
		Context context = RuntimeEnvironment.getApplication();
		// The home screen finds the widget through the manifest.
		List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(
				new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.getPackageName()),
				PackageManager.GET_META_DATA);
		// Exactly one receiver in this package may answer widget updates.
		assertEquals(1, receivers.size());
		assertEquals(Providerw.class.getName(), receivers.get(0).activityInfo.name);
		assertEquals(R.xml.providerw, receivers.get(0).activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));

		AppWidgetManager manager = AppWidgetManager.getInstance(context);
		// The home screen's widget service, which takes the views that the provider pushes.
		List<Object[]> pushed = new ArrayList<>();
		// Swaps the private service field by reflection, so pushed views reach the list instead of
		// a real service.
		ReflectionHelpers.setField(manager, "mService", Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IAppWidgetService.class }, (proxy, method, args) -> {
					if (method.getName().equals("updateAppWidgetProvider")) {
						pushed.add(args);
					}
					return null;
				}));

		ShadowAppWidgetManager home = shadowOf(manager);
		int widget = home.createWidget(Providerw.class, R.layout.providerek);

		// Creating one widget must make the provider push exactly one update; argument 0 is the
		// provider component and argument 1 the views.
		assertEquals(1, pushed.size());
		assertEquals(new ComponentName(context, Providerw.class), pushed.get(0)[0]);
		RemoteViews views = (RemoteViews) pushed.get(0)[1];
		assertEquals(R.layout.providerek, views.getLayoutId());

		// The captured views are applied to the widget so that the shadow host has inflated views
		// to click.
		manager.updateAppWidget(widget, views);
		home.getViewFor(widget).findViewById(R.id.LinearLayout01).performClick();
		// Reads the activity that the click's intent started on the application.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull(started);
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
	}
}
