package com.prinedor.android.ui.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * The push service: receives the Firebase Cloud Messaging messages and shows them as
 * notifications whose tap opens the screen of the title they announce. For now only the service
 * shell, whose application context AppHelpers.createPendingIntent builds the tap's back stack
 * from; the message handling comes with its own issue.
 */
public class NotificationManager extends FirebaseMessagingService {
}
