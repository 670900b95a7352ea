/*
 * Serializable wrapper around one Episode reference; it holds whatever is set and adds no
 * behavior.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public class EpisodeVo implements Serializable {

    private Episode episode;

    public Episode getEpisode() {
        return episode;
    }

    public void setEpisode(Episode episode) {
        this.episode = episode;
    }
}
