/*
 * Serializable holder for one Long, lastUnitSecond, with Lombok-made getter and setter.
 */
package com.alnetix.practice.service.entity.home;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BookViderPlayResponse implements Serializable {
    /**
     * 单元上次观看的时间
     */
    private Long lastUnitSecond;

}
