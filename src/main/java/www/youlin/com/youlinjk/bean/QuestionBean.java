/*
 * Wraps a list of RiskQuestionsBean records, each carrying one question's id, text, isHave,
 * addTime, orderIndex and propertyCodes as Strings. The getter and setter pass the list reference
 * straight through, so the list is null until set and is shared with whoever supplied it.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

public class QuestionBean extends BaseBean {


    private List<RiskQuestionsBean> riskQuestions;

    public List<RiskQuestionsBean> getRiskQuestions() {
        return riskQuestions;
    }

    public void setRiskQuestions(List<RiskQuestionsBean> riskQuestions) {
        this.riskQuestions = riskQuestions;
    }

    public static class RiskQuestionsBean {

        private String questionId;
        private String question;
        /**
         * A String, not a boolean, so any text is stored and nothing here reads a yes or no from
         * it.
         */
        private String isHave;
        private String addTime;
        /**
         * Text, so direct comparison puts "10" before "2"; sorting questions numerically needs
         * parsing first.
         */
        private String orderIndex;
        private String propertyCodes;

        public String getIsHave() {
            return isHave;
        }

        public void setIsHave(String isHave) {
            this.isHave = isHave;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getOrderIndex() {
            return orderIndex;
        }

        public void setOrderIndex(String orderIndex) {
            this.orderIndex = orderIndex;
        }

        public String getPropertyCodes() {
            return propertyCodes;
        }

        public void setPropertyCodes(String propertyCodes) {
            this.propertyCodes = propertyCodes;
        }
    }
}
