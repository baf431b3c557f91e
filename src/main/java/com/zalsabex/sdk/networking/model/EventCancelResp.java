/*
 * Parses an event-cancel answer, mapping event_id and status through the shared snake-case Gson.
 */
package com.zalsabex.sdk.networking.model;

public class EventCancelResp extends BaseResp {
    public String eventId;
    public String status;

    public static EventCancelResp parse(String body) {
        return GSON.fromJson(body, EventCancelResp.class);
    }
}
