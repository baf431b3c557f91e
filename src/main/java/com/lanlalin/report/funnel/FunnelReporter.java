/*
 * Declares what a funnel reporter provides: event weighting, step and key-value reporting,
 * pending-request filtering and upload, plus its table, name and step-weight bounds.
 */
package com.lanlalin.report.funnel;

import com.lanlalin.greendao.entity.report.NewEvent;
import com.lanlalin.greendao.entity.report.NewEventInfoRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface FunnelReporter {
    /**
     * Implicitly public static final: one map each, shared by every implementer; entries remain
     * mutable.
     */
    Map<String, Integer> exactWeights = new HashMap<>();
    Map<String, Integer> prefixWeights = new HashMap<>();

    List<NewEventInfoRequest> getPendingRequests();
    int getPendingCount();
    String getTableName();
    int getFirstStepWeight();
    int getLastStepWeight();
    String getFunnelName();
    void assignWeight(NewEvent event);
    void uploadRequests(List<NewEventInfoRequest> requests);
    void reportStep(String step);
    void report(String key, String value);
    void flush();
    List<NewEventInfoRequest> filterRequests(List<NewEventInfoRequest> requests);

}
