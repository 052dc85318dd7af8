// Stand-in for Firebase encoders' FieldDescriptor (host part): plain state, written from this project's calls.
package com.google.firebase.encoders;

import java.util.ArrayList;
import java.util.List;

/**
 * The library keys properties by annotation type, a repeat replacing; this list keeps both.
 */
public class FieldDescriptor {
    public final String name;
    public final List<Object> properties;

    FieldDescriptor(String name, List<Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static class Builder {
        final String name;
        final List<Object> properties = new ArrayList<>();

        public Builder(String name) {
            this.name = name;
        }

        public Builder withProperty(Object property) {
            properties.add(property);
            return this;
        }

        public FieldDescriptor build() {
            return new FieldDescriptor(name, List.copyOf(properties));
        }
    }
}
