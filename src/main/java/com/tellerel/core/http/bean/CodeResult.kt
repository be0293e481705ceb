/*
 * Declares an empty generic class with one type parameter, T, and no members.
 */
package com.tellerel.core.http.bean

class CodeResult<T>
