/*
 * Maps the quality_control_flags element to six optional flags, each read as a MetarBoolean whose
 * text content becomes a Boolean. An absent element leaves its field null, which toString shows as
 * not-set, so null, false and true stay three separate states.
 */
package io.jammy.windsock.pojo.metar;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(strict = false)
public class QualityControlFlags {

    @Element(name = "auto", required = false)
    public MetarBoolean auto;

    @Element(name = "auto_station", required = false)
    public MetarBoolean auto_station;

    @Element(name = "corrected", required = false)
    public MetarBoolean corrected;

    @Element(name = "lightning_sensor_off", required = false)
    public MetarBoolean lightning_sensor_off;

    @Element(name = "maintenance_indicator_on", required = false)
    public MetarBoolean maintenance_indicator_on;

    @Element(name = "no_signal", required = false)
    public MetarBoolean no_signal;

    public static class MetarBoolean {
        /**
         * Starts false, so a flag that never receives text reads as false rather than null.
         */
        public Boolean state = false;
        public MetarBoolean() {
        }

        @Text
        public String getText() {
            return state.toString();
        }

        @Text
        public void setText(String text) {
            this.state = Boolean.parseBoolean(text);
        }
    }
    @Override
    public String toString() {
        return "ClassPojo [auto = " +
                (this.auto==null ? "not-set": this.auto.state.toString()) +
                ", auto_station = " +
                (this.auto_station==null ? "not-set": this.auto_station.state.toString()) +
                ", no_signal = " +
                (this.no_signal == null ? "not-set": this.no_signal.state.toString()) +
                ", lightning_sensor_off = " +
                (this.lightning_sensor_off==null ? "not-set": this.lightning_sensor_off.state.toString()) +
                ", maintenance_indicator_on = " +
                (this.maintenance_indicator_on==null ? "not-set": this.maintenance_indicator_on.state.toString()) +
                ", corrected = " +
                (this.corrected==null ? "not-set": this.corrected.state.toString()) +
                "]";
    }

}
