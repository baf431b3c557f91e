package com.lanlalin.report.funnel;

import com.lanlalin.common.base.web.HttpHelper;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.db.DbGate;
import com.lanlalin.greendao.entity.NewEventInfoRequestDao;
import com.lanlalin.greendao.entity.report.NewEvent;
import com.lanlalin.greendao.entity.report.NewEventInfoRequest;
import com.lanlalin.greendao.executor.DbHandler;
import com.lanlalin.greendao.executor.DbSyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A funnel: events that carry one of its step weights (getFirstStepWeight() to getLastStepWeight()) are kept
 * in the database under its table until flush() uploads them. Funnels that share a table keep
 * each other's events. All database work runs in order on the DB thread; the upload goes through the app's HttpHelper.
 * A flush takes its rows out while they are sent, so a flush soon after does not send them again.
 */
public abstract class FunnelReport implements FunnelReporter {

    private final boolean isOversea;

    public FunnelReport(boolean isOversea) {
        this.isOversea = isOversea;
        EventWeights.fillWeightMaps(this);
    }

    private NewEventInfoRequestDao dao() {
        return DbGate.getInstance().getDaoSession().getNewEventInfoRequestDao();
    }

    @Override
    public List<NewEventInfoRequest> getPendingRequests() {
        return dao().queryBuilder().where(NewEventInfoRequestDao.Properties.TableName.eq(getTableName()))
                .orderAsc(NewEventInfoRequestDao.Properties.Id).list();
    }

    @Override
    public int getPendingCount() {
        return (int) dao().queryBuilder().where(NewEventInfoRequestDao.Properties.TableName.eq(getTableName())).count();
    }

    @Override
    public void assignWeight(NewEvent event) {
        EventWeights.applyWeight(this, event);
    }

    @Override
    public List<NewEventInfoRequest> filterRequests(List<NewEventInfoRequest> requests) {
        List<NewEventInfoRequest> steps = new ArrayList<>();
        for (NewEventInfoRequest request : requests) {
            if (request.getWeight() >= getFirstStepWeight() && request.getWeight() <= getLastStepWeight()) {
                steps.add(request);
            }
        }
        return steps;
    }

    /** Posts the requests to the report server; if it does not accept them (code 1) they go back to the database. */
    @Override
    public void uploadRequests(List<NewEventInfoRequest> requests) {
        if (requests.isEmpty()) {
            return;
        }
        List<Map<String, Object>> events = new ArrayList<>();
        for (NewEventInfoRequest request : requests) {
            Map<String, Object> event = new HashMap<>();
            event.put("event", request.getEvent());
            event.put("value", request.getValue());
            event.put("weight", request.getWeight());
            event.put("time", request.getTime());
            events.add(event);
        }
        Map<String, Object> body = new HashMap<>();
        body.put("funnel", getFunnelName());
        body.put("events", events);
        String path = (isOversea ? "/report/oversea/" : "/report/") + getTableName();
        HttpHelper.post(path, body, Object.class, new OnResponseListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                // the rows left the database when the flush took them
            }

            @Override
            public void onError(int code, String message) {
                onServerError(code);
            }

            @Override
            public void onServerError(int code) {
                // kept for the next flush
                DbHandler.getInstance().postRunnable(() -> dao().insertInTx(requests), DbGate.getInstance()::isReady);
            }
        });
    }

    /** Records a step event of the funnel without a value. */
    @Override
    public void reportStep(String step) {
        report(step, "");
    }

    /** Stores the event for a later flush when it is a step of some funnel; other events are dropped. */
    @Override
    public void report(String key, String value) {
        NewEvent event = new NewEvent(key, value);
        assignWeight(event);
        if (event.getWeight() == null) {
            return;
        }
        NewEventInfoRequest request = new NewEventInfoRequest();
        request.setTableName(getTableName());
        request.setEvent(key);
        request.setValue(value);
        request.setWeight(event.getWeight());
        request.setTime(System.currentTimeMillis());
        DbHandler.getInstance().postRunnable(() -> dao().insert(request), DbGate.getInstance()::isReady);
    }

    /** Uploads this funnel's pending steps; the other funnels' events in the table stay. */
    @Override
    public void flush() {
        DbGate gate = DbGate.getInstance();
        DbHandler.getInstance().postSync(new DbSyncTask<List<NewEventInfoRequest>>() {
            @Override
            public List<NewEventInfoRequest> onExecute() {
                List<NewEventInfoRequest> steps = filterRequests(getPendingRequests());
                dao().deleteInTx(steps);
                return steps;
            }

            @Override
            public void onSuccess(List<NewEventInfoRequest> result) {
                uploadRequests(result);
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        }, gate::isReady);
    }
}
