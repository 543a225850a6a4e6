/*
 * A Jackson target with no properties, so any JSON object maps to an empty instance.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginBean {

}
