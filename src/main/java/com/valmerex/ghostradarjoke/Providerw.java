/*
 * On each update, points a click on the widget's LinearLayout01 at a PendingIntent that launches
 * this package's MainActivity, then pushes the views to every instance of the widget at once.
 */
package com.valmerex.ghostradarjoke;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

public class Providerw extends AppWidgetProvider {

  /**
   * Static, so both are built once per process and reused by later updates, even though each
   * broadcast may get a new provider instance.
   */
  private static Intent 			appIntent		= null;  
  private static PendingIntent 		appPendingIntent	= null;

  
  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)	{
		    RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.providerek);
		    ComponentName watchWidget = new ComponentName(context, Providerw.class);

			
			if (appIntent == null) {
				String app_package_name = context.getApplicationContext().getPackageName();
				appIntent = new Intent();
				// The class name is the package name plus .MainActivity, so the activity must sit
				// in the app's own package.
				appIntent.setComponent(new ComponentName(app_package_name , app_package_name + ".MainActivity"));
			}
			
			if (appPendingIntent == null) {

				appIntent.putExtras(new Bundle());				
				appPendingIntent = PendingIntent.getActivity(context, 0, appIntent, 0);
			}
			
		    updateViews.setOnClickPendingIntent(R.id.LinearLayout01, appPendingIntent);

		    appWidgetManager.updateAppWidget(watchWidget, updateViews);
		  }
		}
