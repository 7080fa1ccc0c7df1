/*
 * Answer holding a list of tip strings beside the status codes; the list is null until set.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * 成分提示
 */
public class PropertyBean extends BaseBean {
    private List<String> tips;

    public List<String> getTips() {
        return tips;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }
}
