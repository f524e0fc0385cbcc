/*
 * Static helpers over utilcode's PathUtils, FileUtils and UriUtils for app-specific external
 * directories, path checks and file listing. The two SubDir methods and createDir build or take a
 * path, try to create the directory, and return the path whether or not creation worked. Callers
 * that need the directory must check its existence themselves.
 */
package com.project.core.util

import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.UriUtils
import java.io.File
import java.io.FileFilter

object FileHelper {
    fun getExternalFilesSubDir(dirName: String):String{
        val subDirPath = PathUtils.getExternalAppFilesPath() + File.separator + dirName
        // The result of FileUtils.createOrExistsDir is discarded; the path is returned regardless.
        FileUtils.createOrExistsDir(subDirPath)
        return subDirPath
    }

    fun getExternalPicturesSubDir(dirName: String):String{
        val subDirPath = PathUtils.getExternalAppPicturesPath() + File.separator + dirName
        // Same steps as getExternalFilesSubDir, but under the external pictures directory, and the
        // creation result is likewise ignored.
        FileUtils.createOrExistsDir(subDirPath)
        return subDirPath
    }

    @JvmStatic
    fun getExternalFilesPath():String{
        return PathUtils.getExternalAppFilesPath()
    }

    @JvmStatic
    fun getExternalPicturesPath():String{
        return PathUtils.getExternalAppPicturesPath()
    }

    @JvmStatic
    fun getFileSeparator(): String {
        return File.separator
    }

    @JvmStatic
    fun getUriFromPath(filePath: String): Uri {
        return UriUtils.file2Uri(FileUtils.getFileByPath(filePath))
    }

    @JvmStatic
    fun isEmptyDir(filePath: String):Boolean{
        // list() returns null when the path is not a directory or cannot be read, which maps to
        // false. Only a readable directory with no entries yields true.
        return File(filePath).list()?.isEmpty() ?: false
    }

    @JvmStatic
    fun getFileName2(filePath: String):String{
        return FileUtils.getFileName(filePath)
    }

    @JvmStatic
    fun isFileExists(filePath: String): Boolean {
        return FileUtils.isFileExists(filePath)
    }

    @JvmStatic
    fun isDirPath(filePath: String):Boolean{
        // Makes the same call as isDirExists, so both return false for an existing regular file.
        return FileUtils.isDir(filePath)
    }

    @JvmStatic
    fun isDirExists(dirPath: String): Boolean {
        return FileUtils.isDir(dirPath)
    }

    @JvmStatic
    fun createDir(dirPath: String):String{
        FileUtils.createOrExistsDir(dirPath)
        // Returns the input path unchanged, whatever FileUtils.createOrExistsDir reports.
        return dirPath
    }

    /**
     * Using FileFilter[FileFilter]
     * 获取文件夹下的所有文件（可配置是否需要递归）
     */
    @JvmStatic
    fun listFilesInDirWithFilter(dirPath: String, isRecursive: Boolean = true, filter: FileFilter = FileFilter { file -> file.isFile }): MutableList<File> {
        // The argument order differs from this method's: filter comes before isRecursive. The
        // default filter keeps only regular files, so directories are not in the result.
        return FileUtils.listFilesInDirWithFilter(dirPath, filter, isRecursive)
    }

    /**
     * 获取文件夹下的所有文件（不过滤文件类型：目录、文件）
     */
    @JvmStatic
    fun listFilesInDir2(dirPath: String, isRecursive: Boolean = true): MutableList<File> {
        // Unlike the filtered variant, directories themselves appear in the result alongside
        // files.
        return FileUtils.listFilesInDir(dirPath, isRecursive)
    }
}
