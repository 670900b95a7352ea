/*
 * Serializable holder for one depict String, null until set and returned exactly as stored.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public  class LoseCauseVo implements Serializable{
    private String depict;

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }
}
