package app.push.contracts

interface PushSink
