/*
 * Adds the drag-to-resize options shared by side and top or bottom border areas, written after the
 * collapse settings.
 */
package velvinor.web.components.ext.layout.region;

/**
 * 边框布局分离区域
 * 
 *  
 */
public abstract class BorderSplitRegion extends BorderRegion {
    private boolean split = false;
    private int minSize = -1;
    private int maxSize = -1;

    public boolean isSplit() {
        return split;
    }

    public void setSplit(boolean split) {
        this.split = split;
    }

    public int getMinSize() {
        return minSize;
    }

    public void setMinSize(int minSize) {
        this.minSize = minSize;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public String toJSONString() {
        StringBuffer result = new StringBuffer();
        result.append(super.toJSONString());
        // Sizes are written only when split is true and their value is not -1; e.g. split true,
        // minSize 100, maxSize -1 gives ", split : true, minSize : 100". A minSize set while split
        // is false writes nothing.
        if (this.split) {
            result.append(", split : ").append(this.split);
            if (this.minSize != -1) {
                result.append(", minSize : ").append(this.minSize);
            }
            if (this.maxSize != -1) {
                result.append(", maxSize : ").append(this.maxSize);
            }
        }
        return result.toString();
    }

    @Override
    public void addAttribute(String name, Object value) {
        // "split" takes a Boolean, "minSize" and "maxSize" take Integers; any other type throws
        // ClassCastException, and null leaves the field as it was.
        super.addAttribute(name, value);
        if ("split".equals(name) && value != null) {
            this.setSplit((Boolean) value);
        }
        if ("minSize".equals(name) && value != null) {
            this.setMinSize((Integer) value);
        }
        if ("maxSize".equals(name) && value != null) {
            this.setMaxSize((Integer) value);
        }
    }
}
