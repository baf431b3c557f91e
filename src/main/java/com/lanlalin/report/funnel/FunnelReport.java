package com.lanlalin.report.funnel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanlalin.common.config.ServerConfig;
import com.lanlalin.greendao.db.DbGate;
import com.lanlalin.greendao.entity.NewEventInfoRequestDao;
import com.lanlalin.greendao.entity.report.NewEvent;
import com.lanlalin.greendao.entity.report.NewEventInfoRequest;
import com.lanlalin.greendao.executor.DbHandler;
import com.lanlalin.greendao.executor.DbSyncTask;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A funnel: events that carry one of its step weights (getFunnelStep() to getFunnelId()) are kept
 * in the database under its table until flush() uploads them. Funnels that share a table keep
 * each other's events. All database work and the upload run in order on the DB thread.
 */
public abstract class FunnelReport implements FunnelReporter {

    private static final Gson GSON = new Gson();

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
            if (request.getWeight() >= getFunnelStep() && request.getWeight() <= getFunnelId()) {
                steps.add(request);
            }
        }
        return steps;
    }

    /** Posts the requests to the report server; once it accepts them they leave the database. */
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
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ServerConfig.getBaseUrl() + path).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return;
            }
            try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                if (GSON.fromJson(in, JsonObject.class).get("code").getAsInt() == 1) {
                    dao().deleteInTx(requests);
                }
            }
        } catch (Exception e) {
            // kept for the next flush
            e.printStackTrace();
        }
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
        DbGate gate = DbGate.getInstance();
        DbHandler.getInstance().postRunnable(() -> dao().insert(request), gate::isReady);
    }

    /** Uploads this funnel's pending steps; the other funnels' events in the table stay. */
    @Override
    public void flush() {
        DbGate gate = DbGate.getInstance();
        DbHandler.getInstance().postSync(new DbSyncTask<List<NewEventInfoRequest>>() {
            @Override
            public List<NewEventInfoRequest> onExecute() {
                return filterRequests(getPendingRequests());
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
