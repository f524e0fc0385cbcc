package com.telnolix.water.mvvm.model.repository.export;

import com.coder.ffmpeg.jni.FFmpegCommand;
import com.telnolix.water.mvvm.model.entity.ResponseModel;

import io.reactivex.rxjava3.core.q_2;
import io.reactivex.rxjava3.core.r_2;

/**
 * Runs the prepared ffmpeg arguments when subscribed; the result is reported asynchronously
 * through SpliceCallback.
 */
class SpliceCommand implements r_2<ResponseModel<String>> {

    final VideoRepository repository;
    final String[] commands;
    final String outputPath;

    SpliceCommand(VideoRepository repository, String[] commands, String outputPath) {
        this.repository = repository;
        this.commands = commands;
        this.outputPath = outputPath;
    }

    @Override
    public void a(@p3.f_2 final q_2<ResponseModel<String>> emitter) {
        // runCmd returns before ffmpeg finishes, so the emitter is left open until the callback
        // fires.
        FFmpegCommand.runCmd(commands, new SpliceCallback(this, emitter));
    }
}
