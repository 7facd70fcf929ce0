/*
 * A plain mutable holder with public fields; AdWatchDao.read fills it column by column, and the
 * one-argument constructor sets only the name.
 */
package app.lib;

/** A server task row of task_info_tb (watch ads, invite new users). */
public final class AdWatchEntity {
    /** task_name */
    public String key = "";
    /** task_finished_status */
    public boolean completed;
    /** receive_rewards_status */
    public boolean claimed;
    /** task_decription */
    public String description = "";
    /**
     * rewards_vip_type and rewards_vip_days columns, copied as plain ints with no range check.
     */
    public int rewardsVipType;
    public int rewardsVipDays;
    /** task_end_date */
    public String expireAt = "";
    /** holder_int_0: the task's count (ads watched, users invited) */
    public int count;
    public int holderInt1;
    /** holder_string_0 */
    public String title = "";
    /** holder_string_1 */
    public String reward = "";

    public AdWatchEntity() {
    }

    public AdWatchEntity(String key) {
        this.key = key;
    }
}
