/*
 * A home-screen widget provider. onUpdate gives each listed widget instance the same layout, with
 * a button that starts MainActivity using an action string read from resources. onEnabled and
 * onDisabled only enforce a non-null context and do nothing more. No state is kept between calls,
 * because each update builds its intent, PendingIntent and RemoteViews again from resources.
 */
package com.lanvalin.replicantlib.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.lanvalin.replicantlib.MainActivity;

import app.res.AppStrings;
import app.res.IntegerResources;
import app.res.LayoutResources;
import app.res.ViewIdResources;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperAppWidget extends AppWidgetProvider {
   @Override
   public void onDisabled(Context context) {
      if(context == null) {
         Intrinsics.checkNotNullParameter(context, "context");
         throw null;
      }
   }

   @Override
   public void onEnabled(Context context) {
      if(context == null) {
         Intrinsics.checkNotNullParameter(context, "context");
         throw null;
      }
   }

   @Override
   public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
      if(context == null) {
         Intrinsics.checkNotNullParameter(context, "context");
         throw null;
      } else if(appWidgetManager == null) {
         Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
         throw null;
      } else if(appWidgetIds == null) {
         Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
         throw null;
      } else {
         // An empty id array means no widget is updated.
         int count = appWidgetIds.length;

         for(int index = 0; index < count; ++index) {
            int appWidgetId = appWidgetIds[index];
            Intent intent = new Intent(context, MainActivity.class);
            // The action is the only thing that marks this intent; it carries no extras and no
            // widget id.
            intent.setAction(context.getResources().getString(AppStrings.ACTION_WIDGET_NEXT_WALLPAPER));
            // Every instance uses the same request code and an equal intent, so the system matches
            // all the widget buttons as one PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, context.getResources().getInteger(IntegerResources.PI_REQUEST_WIDGET_WALLPAPER_SERVICE), intent, 268435456);
            Intrinsics.checkNotNullExpressionValue(pendingIntent, "PendingIntent.getActivit\u2026CEL_CURRENT\n            )");
            Intrinsics.checkNotNullExpressionValue(pendingIntent, "Intent(context, MainActi\u2026T\n            )\n        }");
            // A new RemoteViews for each widget carries only the click binding, and
            // updateAppWidget replaces that instance's whole view with it.
            RemoteViews views = new RemoteViews(context.getPackageName(), LayoutResources.wallpaper_app_widget);
            views.setOnClickPendingIntent(ViewIdResources.appWidgetButton, pendingIntent);
            appWidgetManager.updateAppWidget(appWidgetId, views);
         }

      }
   }
}
