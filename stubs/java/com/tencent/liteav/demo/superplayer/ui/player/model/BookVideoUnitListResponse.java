// Stand-in for Tencent's SuperPlayerKit demo module as this app changed it
// (com.tencent.liteav.demo.superplayer.ui.player.model.BookVideoUnitListResponse): one unit of the book
// video list the full-screen player offers (CourseAlreadyOptionAdapter shows its title).
package com.tencent.liteav.demo.superplayer.ui.player.model;

public class BookVideoUnitListResponse {

    private String id;
    private String title;

    public BookVideoUnitListResponse(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
