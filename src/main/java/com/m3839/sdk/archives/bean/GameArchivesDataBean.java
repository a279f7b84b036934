/*
 * Holds one saved-game slot record: game and user ids, slot index, title, content, an extra field
 * and an update time. parse builds a record from a server JSON object, and the title, content and
 * extra fields are run through EncryptHelper.b64Decode on the way in. The setters for those same
 * three fields run EncryptHelper.b64Encode before storing. Neither constructor encodes or decodes
 * anything. So the getters return plain values for a parsed record and encoded values for fields
 * filled through the setters.
 */
package com.m3839.sdk.archives.bean;

import com.m3839.sdk.common.EncryptHelper;

import org.json.JSONObject;

public class GameArchivesDataBean {
    private String gameId;//游戏Id
    private String userId;//用户Id
    /**
     * Slot position; parse fills it from the JSON key "index".
     */
    private int archivesId;//存档索引位置
    private String archivesTitle;//存档标题
    private String archivesContent;//存档内容
    private String archivesExt;
    private String updateTime;

    public GameArchivesDataBean() {
    }

    public GameArchivesDataBean(String gameId, String userId, int archivesId, String archivesTitle, String archivesContent, String archivesExt, String updateTime) {
        this.gameId = gameId;
        this.userId = userId;
        this.archivesId = archivesId;
        this.archivesTitle = archivesTitle;
        this.archivesContent = archivesContent;
        this.archivesExt = archivesExt;
        this.updateTime = updateTime;
    }

    /**
     * Used by parse; gameId and userId stay null on records built this way.
     */
    public GameArchivesDataBean(int archivesId, String archivesTitle, String archivesContent, String archivesExt, String updateTime) {
        this.archivesId = archivesId;
        this.archivesTitle = archivesTitle;
        this.archivesContent = archivesContent;
        this.archivesExt = archivesExt;
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String time) {
        this.updateTime = time;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getArchivesId() {
        return archivesId;
    }

    public void setArchivesId(int archivesId) {
        this.archivesId = archivesId;
    }

    public String getArchivesTitle() {
        return archivesTitle;
    }

    public void setArchivesTitle(String archivesTitle) {
        // Stores the encoded title, unlike the constructors, which store their argument unchanged;
        // getArchivesTitle returns whatever is stored.
        this.archivesTitle = EncryptHelper.b64Encode(archivesTitle);
    }

    public String getArchivesContent() {
        return archivesContent;
    }

    public void setArchivesContent(String archivesContent) {
        this.archivesContent = EncryptHelper.b64Encode(archivesContent);
    }


    public String getArchivesExt() {
        return archivesExt;
    }

    public void setArchivesExt(String archivesExt) {
        this.archivesExt = EncryptHelper.b64Encode(archivesExt);
    }


    @Override
    public String toString() {
        return "{\"archivesId\":" + archivesId + ", \"archivesTitle\":" + archivesTitle + ", \"archivesContent\":" + archivesContent + ", \"archivesExt=\":" + archivesExt + "}";
    }

    /**
     * Returns null for a null object; otherwise always returns a new record, even when keys are
     * missing.
     */
    public static GameArchivesDataBean parse(JSONObject object){
        if (object == null) {
            return null;
        }

        // optInt yields 0 when "index" is absent or not numeric, so a missing index reads as slot
        // 0.
        int index = object.optInt("index");
        String title = EncryptHelper.b64Decode(object.optString("title"));
        // Content arrives under the key "data", not "content".
        String content = EncryptHelper.b64Decode(object.optString("data"));
        String ext = EncryptHelper.b64Decode(object.optString("ext"));
        // The update time is kept as the raw string, with no decoding.
        String ts = object.optString("updateTime");
        return new GameArchivesDataBean(index, title, content, ext, ts);
    }
}
