/*
 * Opens this app's store listing: a market link first and, if no activity can take it, the Play
 * Store web page; if neither has a handler, nothing happens. Both links end with the id read from
 * the market_url string resource.
 */
package com.britevo.dotshero;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class StoreOpener
{
    public static void openStore( Activity activity )
    {
        Intent storeIntent;

        // Both intents carry only ACTION_VIEW and a URI, so the system picks whatever app handles
        // that scheme.
        storeIntent = createMainIntent( activity );

        try
        {
            activity.startActivity( storeIntent );
        }
        catch( ActivityNotFoundException e )
        {
            try
            {
                storeIntent = createFallbackIntent( activity );              // Try this if the market isn't installed

                activity.startActivity( storeIntent );
            }
            catch( ActivityNotFoundException e1 )
            {}
        }
    }
    
    public static Intent createMainIntent(Context context)
    {
        // Android Market page
        Intent marketIntent = new Intent( Intent.ACTION_VIEW );

        String marketURI = "market://details?id=" + context.getResources().getString( R.string.market_url );
        marketIntent.setData( Uri.parse( marketURI ) );

        return marketIntent;
    }

    public static Intent createFallbackIntent(Context context)
    {
        // Google Play webpage
        Intent webIntent = new Intent( Intent.ACTION_VIEW );

        String webURI = "https://play.google.com/store/apps/details?id=" + context.getResources().getString( R.string.market_url );
        webIntent.setData( Uri.parse( webURI ) );

        return webIntent;
    }
}
