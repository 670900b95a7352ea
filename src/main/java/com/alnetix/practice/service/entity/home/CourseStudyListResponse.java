/*
 * Holds a total count and a list of course rows, with plain accessors except for two time getters
 * that are derived. Class-level @Getter and @Setter make Lombok generate only the accessors not
 * written by hand. Here those are the ones for total and rows, because the nested row spells out
 * every accessor itself. Both time getters parse updateTime on every call rather than returning
 * stored values.
 */
package com.alnetix.practice.service.entity.home;

import com.alnetix.practice.util.DateUtil;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CourseStudyListResponse {

    /**
     * Set independently of rows; nothing here ties it to rows.size().
     */
    private Integer total;
    private List<RowsDTO> rows;

    @Getter
    @Setter
    public static class RowsDTO {

        private String brief;
        private String coverUrl;
        private String courseId;
        private String updateTime;
        /**
         * BigDecimal keeps the price exact, with none of the rounding a double could add.
         */
        private BigDecimal price;
        private String teacherNameList;
        private String title;
        private Integer type;
        private Integer vipDiscount;
        private Integer watchCount;
        /**
         * Carried as text; nothing here parses it or checks its range.
         */
        private String playRatio;
        private Integer id;
        private String lastUnitName;

        private String time1;
        private String time2;

        public String getLastUnitName() {
            return lastUnitName;
        }

        public void setLastUnitName(String lastUnitName) {
            this.lastUnitName = lastUnitName;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getPlayRatio() {
            return playRatio;
        }

        public void setPlayRatio(String playRatio) {
            this.playRatio = playRatio;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Changing updateTime also changes what getTime1 and getTime2 return next, since both read
         * it on each call.
         */
        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public String getTeacherNameList() {
            return teacherNameList;
        }

        public void setTeacherNameList(String teacherNameList) {
            this.teacherNameList = teacherNameList;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public Integer getVipDiscount() {
            return vipDiscount;
        }

        public void setVipDiscount(Integer vipDiscount) {
            this.vipDiscount = vipDiscount;
        }

        public Integer getWatchCount() {
            return watchCount;
        }

        public void setWatchCount(Integer watchCount) {
            this.watchCount = watchCount;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        // Date part of updateTime; the stored time1 is not used.
        public String getTime1() {
            // Converts updateTime string to string with the yyyy-MM-dd pattern in a single
            // DateUtil call, so the result follows any later setUpdateTime.
            return DateUtil.getDataByString(updateTime, "yyyy-MM-dd");
        }

        /**
         * Writing time1 has no effect on getTime1, which reads only updateTime.
         */
        public void setTime1(String time1) {
            this.time1 = time1;
        }

        // Hour and minute of updateTime; the stored time2 is not used.
        public String getTime2() {
            // Takes two steps: updateTime is parsed as a date with the full yyyy-MM-dd HH:mm:ss
            // pattern, then that date is formatted back out as HH:mm.
            return DateUtil.getTimes(DateUtil.getDate(updateTime, "yyyy-MM-dd HH:mm:ss"), "HH:mm");
        }

        /**
         * Writing time2 has no effect on getTime2, which reads only updateTime.
         */
        public void setTime2(String time2) {
            this.time2 = time2;
        }
    }
}
