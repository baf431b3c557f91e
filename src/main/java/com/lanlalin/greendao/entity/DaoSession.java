/*
 * Builds one session over a database: for each of 24 entity tables it copies the shared per-DAO
 * configuration, gives the copy its own identity scope, creates the DAO on that copy and this
 * session, and registers the DAO under its entity class. The constructor must run these phases in
 * this order, because each DAO takes its finished config when it is built and registration needs
 * the finished DAO. Config fields and DAO fields are paired one to one and never reassigned.
 * clear() works only on the configs, while the getters hand out the DAOs. Callers reach a table
 * through a typed getter or through the entity-class lookup kept by the base session.
 */
package com.lanlalin.greendao.entity;

import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;
import com.lanlalin.greendao.entity.gamedb.JoinGameListWithGames;
import com.lanlalin.greendao.entity.homedata.HomeData;
import com.lanlalin.greendao.entity.login.UserRecord;
import com.lanlalin.greendao.entity.report.EventInfoRequest;
import com.lanlalin.greendao.entity.report.NewEventInfoRequest;
import com.lanlalin.greendao.entity.report.PingEvent;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of each DAO's configuration; each copy carries the identity scope (the
     * cache of entities already loaded) for its table, set up in the constructor, so cached
     * objects stay with this session.
     */
    private final DaoConfig floatViewInfoDaoConfig;
    private final DaoConfig friendDaoConfig;
    private final DaoConfig friendPartyStatusDaoConfig;
    private final DaoConfig gameDaoConfig;
    private final DaoConfig gameDiskCacheInfoDaoConfig;
    private final DaoConfig gameRecommendDaoConfig;
    private final DaoConfig joinVideoListDaoConfig;
    private final DaoConfig partyMemberInfoDaoConfig;
    private final DaoConfig scrapTreasureRewardInfoDaoConfig;
    private final DaoConfig teamUIMessageDaoConfig;
    private final DaoConfig tribeMemberDaoConfig;
    private final DaoConfig userCacheDaoConfig;
    private final DaoConfig userGameRecordInfoDaoConfig;
    private final DaoConfig userInfoDaoConfig;
    private final DaoConfig videoDetailInfoDaoConfig;
    private final DaoConfig videoInfoDaoConfig;
    private final DaoConfig singleDressInfoDaoConfig;
    private final DaoConfig suitDressInfoDaoConfig;
    private final DaoConfig joinGameListWithGamesDaoConfig;
    private final DaoConfig homeDataDaoConfig;
    private final DaoConfig userRecordDaoConfig;
    private final DaoConfig eventInfoRequestDaoConfig;
    private final DaoConfig newEventInfoRequestDaoConfig;
    private final DaoConfig pingEventDaoConfig;

    /**
     * One DAO per table, each built on the matching config copy above and given a reference to
     * this session.
     */
    private final FloatViewInfoDao floatViewInfoDao;
    private final FriendDao friendDao;
    private final FriendPartyStatusDao friendPartyStatusDao;
    private final GameDao gameDao;
    private final GameDiskCacheInfoDao gameDiskCacheInfoDao;
    private final GameRecommendDao gameRecommendDao;
    private final JoinVideoListDao joinVideoListDao;
    private final PartyMemberInfoDao partyMemberInfoDao;
    private final ScrapTreasureRewardInfoDao scrapTreasureRewardInfoDao;
    private final TeamUIMessageDao teamUIMessageDao;
    private final TribeMemberDao tribeMemberDao;
    private final UserCacheDao userCacheDao;
    private final UserGameRecordInfoDao userGameRecordInfoDao;
    private final UserInfoDao userInfoDao;
    private final VideoDetailInfoDao videoDetailInfoDao;
    private final VideoInfoDao videoInfoDao;
    private final SingleDressInfoDao singleDressInfoDao;
    private final SuitDressInfoDao suitDressInfoDao;
    private final JoinGameListWithGamesDao joinGameListWithGamesDao;
    private final HomeDataDao homeDataDao;
    private final UserRecordDao userRecordDao;
    private final EventInfoRequestDao eventInfoRequestDao;
    private final NewEventInfoRequestDao newEventInfoRequestDao;
    private final PingEventDao pingEventDao;

    /**
     * daoConfigMap must hold an entry for every DAO class used here. A missing key makes get
     * return null, and the clone() after it then throws NullPointerException, so no session is
     * built at all. type sets the identity scope for every table alike. A session-wide scope makes
     * loading the same key twice return the same object, while a scope of none builds a new object
     * on each load.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands db to the base session before anything else; its generic insert, load and
        // transaction methods run on this database.
        super(db);

        // clone() makes a private copy of the shared config, so the identity scope set up next
        // belongs to this session only. Initialising the shared map entry instead would leave
        // every session built from that map reading and clearing one cache.
        floatViewInfoDaoConfig = daoConfigMap.get(FloatViewInfoDao.class).clone();
        // The scope must be in place before the DAO is constructed below, because the DAO takes it
        // over from the config when it is built.
        floatViewInfoDaoConfig.initIdentityScope(type);

        friendDaoConfig = daoConfigMap.get(FriendDao.class).clone();
        friendDaoConfig.initIdentityScope(type);

        friendPartyStatusDaoConfig = daoConfigMap.get(FriendPartyStatusDao.class).clone();
        friendPartyStatusDaoConfig.initIdentityScope(type);

        gameDaoConfig = daoConfigMap.get(GameDao.class).clone();
        gameDaoConfig.initIdentityScope(type);

        gameDiskCacheInfoDaoConfig = daoConfigMap.get(GameDiskCacheInfoDao.class).clone();
        gameDiskCacheInfoDaoConfig.initIdentityScope(type);

        gameRecommendDaoConfig = daoConfigMap.get(GameRecommendDao.class).clone();
        gameRecommendDaoConfig.initIdentityScope(type);

        joinVideoListDaoConfig = daoConfigMap.get(JoinVideoListDao.class).clone();
        joinVideoListDaoConfig.initIdentityScope(type);

        partyMemberInfoDaoConfig = daoConfigMap.get(PartyMemberInfoDao.class).clone();
        partyMemberInfoDaoConfig.initIdentityScope(type);

        scrapTreasureRewardInfoDaoConfig = daoConfigMap.get(ScrapTreasureRewardInfoDao.class).clone();
        scrapTreasureRewardInfoDaoConfig.initIdentityScope(type);

        teamUIMessageDaoConfig = daoConfigMap.get(TeamUIMessageDao.class).clone();
        teamUIMessageDaoConfig.initIdentityScope(type);

        tribeMemberDaoConfig = daoConfigMap.get(TribeMemberDao.class).clone();
        tribeMemberDaoConfig.initIdentityScope(type);

        userCacheDaoConfig = daoConfigMap.get(UserCacheDao.class).clone();
        userCacheDaoConfig.initIdentityScope(type);

        userGameRecordInfoDaoConfig = daoConfigMap.get(UserGameRecordInfoDao.class).clone();
        userGameRecordInfoDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        videoDetailInfoDaoConfig = daoConfigMap.get(VideoDetailInfoDao.class).clone();
        videoDetailInfoDaoConfig.initIdentityScope(type);

        videoInfoDaoConfig = daoConfigMap.get(VideoInfoDao.class).clone();
        videoInfoDaoConfig.initIdentityScope(type);

        singleDressInfoDaoConfig = daoConfigMap.get(SingleDressInfoDao.class).clone();
        singleDressInfoDaoConfig.initIdentityScope(type);

        suitDressInfoDaoConfig = daoConfigMap.get(SuitDressInfoDao.class).clone();
        suitDressInfoDaoConfig.initIdentityScope(type);

        joinGameListWithGamesDaoConfig = daoConfigMap.get(JoinGameListWithGamesDao.class).clone();
        joinGameListWithGamesDaoConfig.initIdentityScope(type);

        homeDataDaoConfig = daoConfigMap.get(HomeDataDao.class).clone();
        homeDataDaoConfig.initIdentityScope(type);

        userRecordDaoConfig = daoConfigMap.get(UserRecordDao.class).clone();
        userRecordDaoConfig.initIdentityScope(type);

        eventInfoRequestDaoConfig = daoConfigMap.get(EventInfoRequestDao.class).clone();
        eventInfoRequestDaoConfig.initIdentityScope(type);

        newEventInfoRequestDaoConfig = daoConfigMap.get(NewEventInfoRequestDao.class).clone();
        newEventInfoRequestDaoConfig.initIdentityScope(type);

        // Last of the config pairs. A new table needs a config field, a clone and init here, a DAO
        // below, a registerDao call, a line in clear() and a getter.
        pingEventDaoConfig = daoConfigMap.get(PingEventDao.class).clone();
        pingEventDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config is ready; each takes its own config copy plus
        // this session.
        floatViewInfoDao = new FloatViewInfoDao(floatViewInfoDaoConfig, this);
        friendDao = new FriendDao(friendDaoConfig, this);
        friendPartyStatusDao = new FriendPartyStatusDao(friendPartyStatusDaoConfig, this);
        gameDao = new GameDao(gameDaoConfig, this);
        gameDiskCacheInfoDao = new GameDiskCacheInfoDao(gameDiskCacheInfoDaoConfig, this);
        gameRecommendDao = new GameRecommendDao(gameRecommendDaoConfig, this);
        joinVideoListDao = new JoinVideoListDao(joinVideoListDaoConfig, this);
        partyMemberInfoDao = new PartyMemberInfoDao(partyMemberInfoDaoConfig, this);
        scrapTreasureRewardInfoDao = new ScrapTreasureRewardInfoDao(scrapTreasureRewardInfoDaoConfig, this);
        teamUIMessageDao = new TeamUIMessageDao(teamUIMessageDaoConfig, this);
        tribeMemberDao = new TribeMemberDao(tribeMemberDaoConfig, this);
        userCacheDao = new UserCacheDao(userCacheDaoConfig, this);
        userGameRecordInfoDao = new UserGameRecordInfoDao(userGameRecordInfoDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);
        videoDetailInfoDao = new VideoDetailInfoDao(videoDetailInfoDaoConfig, this);
        videoInfoDao = new VideoInfoDao(videoInfoDaoConfig, this);
        singleDressInfoDao = new SingleDressInfoDao(singleDressInfoDaoConfig, this);
        suitDressInfoDao = new SuitDressInfoDao(suitDressInfoDaoConfig, this);
        joinGameListWithGamesDao = new JoinGameListWithGamesDao(joinGameListWithGamesDaoConfig, this);
        homeDataDao = new HomeDataDao(homeDataDaoConfig, this);
        userRecordDao = new UserRecordDao(userRecordDaoConfig, this);
        eventInfoRequestDao = new EventInfoRequestDao(eventInfoRequestDaoConfig, this);
        newEventInfoRequestDao = new NewEventInfoRequestDao(newEventInfoRequestDaoConfig, this);
        pingEventDao = new PingEventDao(pingEventDaoConfig, this);

        // registerDao records entity class to DAO in the base session. The session's generic
        // methods such as insert(entity) or load(Class, key) use this record to find the right
        // table. An entity class left out here stays usable through its getter but not through
        // those generic methods.
        registerDao(FloatViewInfo.class, floatViewInfoDao);
        registerDao(Friend.class, friendDao);
        registerDao(FriendPartyStatus.class, friendPartyStatusDao);
        registerDao(Game.class, gameDao);
        registerDao(GameDiskCacheInfo.class, gameDiskCacheInfoDao);
        registerDao(GameRecommend.class, gameRecommendDao);
        registerDao(JoinVideoList.class, joinVideoListDao);
        registerDao(PartyMemberInfo.class, partyMemberInfoDao);
        registerDao(ScrapTreasureRewardInfo.class, scrapTreasureRewardInfoDao);
        registerDao(TeamUIMessage.class, teamUIMessageDao);
        registerDao(TribeMember.class, tribeMemberDao);
        registerDao(UserCache.class, userCacheDao);
        registerDao(UserGameRecordInfo.class, userGameRecordInfoDao);
        registerDao(UserInfo.class, userInfoDao);
        registerDao(VideoDetailInfo.class, videoDetailInfoDao);
        registerDao(VideoInfo.class, videoInfoDao);
        registerDao(SingleDressInfo.class, singleDressInfoDao);
        registerDao(SuitDressInfo.class, suitDressInfoDao);
        registerDao(JoinGameListWithGames.class, joinGameListWithGamesDao);
        registerDao(HomeData.class, homeDataDao);
        registerDao(UserRecord.class, userRecordDao);
        registerDao(EventInfoRequest.class, eventInfoRequestDao);
        registerDao(NewEventInfoRequest.class, newEventInfoRequestDao);
        registerDao(PingEvent.class, pingEventDao);
    }
    
    /**
     * Empties the identity scope of every table, so later loads read rows from the database again
     * instead of returning cached objects; the stored rows themselves are not touched.
     */
    public void clear() {
        floatViewInfoDaoConfig.clearIdentityScope();
        friendDaoConfig.clearIdentityScope();
        friendPartyStatusDaoConfig.clearIdentityScope();
        gameDaoConfig.clearIdentityScope();
        gameDiskCacheInfoDaoConfig.clearIdentityScope();
        gameRecommendDaoConfig.clearIdentityScope();
        joinVideoListDaoConfig.clearIdentityScope();
        partyMemberInfoDaoConfig.clearIdentityScope();
        scrapTreasureRewardInfoDaoConfig.clearIdentityScope();
        teamUIMessageDaoConfig.clearIdentityScope();
        tribeMemberDaoConfig.clearIdentityScope();
        userCacheDaoConfig.clearIdentityScope();
        userGameRecordInfoDaoConfig.clearIdentityScope();
        userInfoDaoConfig.clearIdentityScope();
        videoDetailInfoDaoConfig.clearIdentityScope();
        videoInfoDaoConfig.clearIdentityScope();
        singleDressInfoDaoConfig.clearIdentityScope();
        suitDressInfoDaoConfig.clearIdentityScope();
        joinGameListWithGamesDaoConfig.clearIdentityScope();
        homeDataDaoConfig.clearIdentityScope();
        userRecordDaoConfig.clearIdentityScope();
        eventInfoRequestDaoConfig.clearIdentityScope();
        newEventInfoRequestDaoConfig.clearIdentityScope();
        pingEventDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same DAO object on every call for the life of the session; they are
     * listed alphabetically, not in field order.
     */
    public EventInfoRequestDao getEventInfoRequestDao() {
        return eventInfoRequestDao;
    }

    public FloatViewInfoDao getFloatViewInfoDao() {
        return floatViewInfoDao;
    }

    public FriendDao getFriendDao() {
        return friendDao;
    }

    public FriendPartyStatusDao getFriendPartyStatusDao() {
        return friendPartyStatusDao;
    }

    public GameDao getGameDao() {
        return gameDao;
    }

    public GameDiskCacheInfoDao getGameDiskCacheInfoDao() {
        return gameDiskCacheInfoDao;
    }

    public GameRecommendDao getGameRecommendDao() {
        return gameRecommendDao;
    }

    public HomeDataDao getHomeDataDao() {
        return homeDataDao;
    }

    public JoinGameListWithGamesDao getJoinGameListWithGamesDao() {
        return joinGameListWithGamesDao;
    }

    public JoinVideoListDao getJoinVideoListDao() {
        return joinVideoListDao;
    }

    public NewEventInfoRequestDao getNewEventInfoRequestDao() {
        return newEventInfoRequestDao;
    }

    public PartyMemberInfoDao getPartyMemberInfoDao() {
        return partyMemberInfoDao;
    }

    public PingEventDao getPingEventDao() {
        return pingEventDao;
    }

    public ScrapTreasureRewardInfoDao getScrapTreasureRewardInfoDao() {
        return scrapTreasureRewardInfoDao;
    }

    public SingleDressInfoDao getSingleDressInfoDao() {
        return singleDressInfoDao;
    }

    public SuitDressInfoDao getSuitDressInfoDao() {
        return suitDressInfoDao;
    }

    public TeamUIMessageDao getTeamUIMessageDao() {
        return teamUIMessageDao;
    }

    public TribeMemberDao getTribeMemberDao() {
        return tribeMemberDao;
    }

    public UserCacheDao getUserCacheDao() {
        return userCacheDao;
    }

    public UserGameRecordInfoDao getUserGameRecordInfoDao() {
        return userGameRecordInfoDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

    public UserRecordDao getUserRecordDao() {
        return userRecordDao;
    }

    public VideoDetailInfoDao getVideoDetailInfoDao() {
        return videoDetailInfoDao;
    }

    /**
     * A table added to the session needs a getter like this one to be reached with its own type.
     */
    public VideoInfoDao getVideoInfoDao() {
        return videoInfoDao;
    }

}
