/*
 * Read-only pair of a name string and a description string; nothing in the class assigns either
 * field.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public class SpeculateDto implements Serializable {
    private String depict;
    private String name;

    public String getDepict() {
        return depict;
    }

    public String getName() {
        return name;
    }
}
