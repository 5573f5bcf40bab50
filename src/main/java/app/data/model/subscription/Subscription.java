package app.data.model.subscription;

/**
 * Subscription status value of the subscription view model's ended/expired events. No member is
 * read yet.
 */
public class Subscription {
}
