/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.tellerel.core.http.bean

class Code9
