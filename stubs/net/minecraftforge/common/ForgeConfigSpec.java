// Stand-in for the Forge host.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.*;

import com.electronwill.nightconfig.core.*;

public class ForgeConfigSpec {
    private final List<DoubleValue> values;

    private ForgeConfigSpec(List<DoubleValue> values) {
        this.values = values;
    }

    public void acceptConfig(UnmodifiableConfig config) {
        for (DoubleValue value : values) {
            // Bounds from defineInRange are not checked, so out-of-range numbers are kept, unlike
            // Forge.
            value.set(config.get(value.path) instanceof Number read ? read.doubleValue() : value.defaultValue);
        }
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<DoubleValue> values = new ArrayList<>();

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        /**
         * The text is dropped.
         */
        public Builder comment(String comment) {
            return this;
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            List<String> valuePath = new ArrayList<>(path);
            valuePath.add(name);
            DoubleValue value = new DoubleValue(valuePath, defaultValue);
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }

    public static class DoubleValue implements Supplier<Double> {
        private final List<String> path;
        private final double defaultValue;
        private double value;

        private DoubleValue(List<String> path, double defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        @Override
        public Double get() {
            // Gives the default before loading, where Forge throws.
            return value;
        }

        public void set(Double value) {
            this.value = value;
        }
    }
}
