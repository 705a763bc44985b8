/*
 * Declares the subscription operations: a Flow of all subscriptions, and writes that take a
 * continuation and return Object.
 */
package flare.client.app.data.dao;

import flare.client.app.data.model.SubscriptionEntity;

import kotlinx.coroutines.flow.Flow;

import unnamed.Continuation2;

/**
 * Subscription persistence. getAllSubscriptions returns a Flow; every write completes
 * through the given continuation.
 */
public interface SubscriptionDao {

    Flow getAllSubscriptions();

    Object insert(SubscriptionEntity subscription, Continuation2 continuation);

    /**
     * Changes only remark and URL of the row with this id, without a full entity.
     */
    Object updateSubscription(long id, String remark, String url, Continuation2 continuation);

    Object update(SubscriptionEntity subscription, Continuation2 continuation);

    Object deleteById(long id, Continuation2 continuation);

    /**
     * The pinned value is passed as a long.
     */
    Object updatePinned(long id, long pinned, Continuation2 continuation);

    Object delete(SubscriptionEntity subscription, Continuation2 continuation);
}
