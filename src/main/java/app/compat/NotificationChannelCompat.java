/*
 * Reports whether the notification channel allows its notifications to show as bubbles.
 */
package app.compat;

import android.app.NotificationChannel;

public final class NotificationChannelCompat
{
    public static boolean canBubble(NotificationChannel notificationChannel)
    {
        return notificationChannel.canBubble();
    }
}
