/*
 * Pairs each height reference constant with its text label, so stored labels can be read back into
 * constants.
 */
package com.ixteto.lib.model.mission;

public enum HeightReferenceType {
    AMSL("AMSL"),
    AGL("AGL");

    private final String value;

    HeightReferenceType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive; null or unmatched text returns null.
     */
    public static HeightReferenceType find(String v) {
        for (HeightReferenceType c : HeightReferenceType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        return null;
    }
}
