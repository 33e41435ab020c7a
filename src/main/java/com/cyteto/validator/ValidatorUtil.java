package com.cyteto.validator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Some useful util functions doing common things on the result of the validation.
 */
public class ValidatorUtil {

    /**
     * Default prefix, so property names are used unchanged.
     */
    public static final String EMPTY = "";

    /**
     * Transforms  ValidatorResult from Map ValidationFailures
     * to Map containing property,message pairs
     * @param failures list of ValidatorFailure objects
     * @return map containing the Map ValidationFailures
     */
    public static Map failureMap(Collection failures) {
        return failureMap(failures, EMPTY);
    }

    /**
      * Transforms  ValidatorResult from Map ValidationFailures
      * to Map containing property,message pairs with a prefix added to the property.
       *
       * Usefull for html forms where you have nested or list elements in the form to name the input tags
      * @param failures list of ValidatorFailure objects
      * @return map containing the Map ValidationFailure objects
      */
    public static Map failureMap(Collection failures, String prefix) {
       // Keys are prefix + property. When several failures share a property, the last message
       // wins; failureMultiMap keeps them all. A null prefix becomes the text "null" in the key.
       HashMap result = new HashMap();
        for (Iterator iter = failures.iterator(); iter.hasNext();) {
            ValidationFailure vf = (ValidationFailure) iter.next();
            result.put(prefix + vf.getProperty(),vf.getMessage());
        }
        return result;
    }

    /**
     * Transforms  ValidatorResult from Map ValidationFailures
     * to Map containing property,List-of-message pairs
     * @param failures list of ValidatorFailure objects
     * @return map containing the Map ValidationFailure objects
     */
   public static Map failureMultiMap(Collection failures) {
        return failureMultiMap(failures,EMPTY);
   }

    /**
     * Transforms  ValidatorResult from Map ValidationFailures
     * to Map containing property,List-of-message pairs
     * @param failures list of ValidatorFailure objects
     * @return map containing the Map ValidationFailure objects
     */
   public static Map failureMultiMap(Collection failures,String prefix) {
       // Each key maps to an ArrayList of messages, in the failures iterator's order. A property
       // appears only if it has at least one failure.
       HashMap result = new HashMap();
       for (Iterator iter = failures.iterator(); iter.hasNext();) {
           ValidationFailure vf = (ValidationFailure) iter.next();
           String propertyName = prefix + vf.getProperty();
           Collection flist = (Collection) result.get(propertyName);
           if (flist == null) {
               flist = new ArrayList();
               result.put(propertyName,flist);
           }
           flist.add(vf.getMessage());
       }
       return result;
    }

}
